/** Stand-ins for outside code that no registry serves; see README. */
package stubs;
