package app.pool;

/**
 * Verifies an object's state to help ensure that code does not use
 * objects incorrectly.
 */
public abstract class StateVerifier {

    /**
     * Private, so only classes nested in StateVerifier can extend it.
     */
    private StateVerifier() { }

    /**
     * Confirm that the object this StateVerifier belongs to isn't currently recycled.
     *
     * <p>This method only verifies if the object is not currently in the recycled state. It can't
     * verify that ownership has been properly transferred or that this object is 'owned' by any
     * particular method.
     */
    public abstract void throwIfReleased();

    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile so a release flagged on one thread is seen by throwIfReleased on another.
         */
        public volatile boolean released;

        @Override
        public void throwIfReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
