package app.animation;

public abstract class CastExceptions {
    public static ClassCastException create(Object obj) {
        // null check on the value that failed the cast
        obj.getClass();
        // A null argument throws NullPointerException above, so no exception is returned.
        return new ClassCastException();
    }
}
