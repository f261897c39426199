/*
 * Runnable that calls ProfileInstaller.writeProfile for the held context, passing a fresh
 * WriteProfileExecutor, ProfileInstaller.a and false as the last argument.
 */
package app.profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import app.concurrent.WriteProfileExecutor;

public final class ProfileWriter implements Runnable {
   public final Context context;

   public ProfileWriter(Context context) {
      this.context = context;
   }

   @Override
   public final void run() {
      WriteProfileExecutor executor = new WriteProfileExecutor();
      Context context = this.context;
      ProfileInstaller.writeProfile(context, executor, ProfileInstaller.a, false);
   }
}
