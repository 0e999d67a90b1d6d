package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Static helpers for creating object pools.
 */
public final class FactoryPools {

    /**
     * Interface for creating objects for a pool.
     * @param <T> The type of object that will be created by the Factory.
     */
    public interface Factory<T> {
        /** Creates a new instance of T. */
        T create();
    }

    /**
     * Interface for resetting objects before they are returned to the pool.
     *
     * @param <T> The type of object being reset.
     */
    public interface Resetter<T> {
        /**
         * Reset the given object before they are returned to the pool.
         * @param object The object being reset.
         */
        void reset(T object);
    }

    /**
     * Interface for an object that can verify if it is either currently in the pool or currently
     * acquired from the pool.
     *
     */
    public interface Poolable {
        /** Returns the StateVerifier for this object. */
        StateVerifier getStateVerifier();
    }

    /**
     * Shared by every pool from createPool. Reset does nothing, so objects go back into the pool
     * with whatever state they held.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * Create a new Pool of the given size that allocates objects with the given factory.
     *
     * @param factory The factory to use.
     * @param <T> The type of object being pooled.
     */
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, final Factory<T> factory) {
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);

        // Resetter<Object> can't be cast to Resetter<T> directly, so the cast goes through
        // Resetter<?>. The unchecked result works for any T because reset never touches its
        // argument.
        final Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new FactoryPool<T>(pool, factory, resetter);
    }

    /**
     * Wraps another Pools.Pool. When it yields null, the factory fills the gap, and each Poolable
     * object's released flag tracks whether it is out of the pool.
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // Null from the wrapped pool means nothing could be reused, so a fresh object is
            // built.
            if (result == null) {
                result = factory.create();
                // Checked first so the message string is only built when verbose logging is on for
                // this tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Cleared on every handout, fresh or reused, so throwIfReleased passes while the
            // caller holds it. The cast assumes the verifier is a DefaultStateVerifier.
            if (result instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getStateVerifier()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // Flagged before the reset and before going back to the pool, so any later use through
            // an old reference fails in throwIfReleased.
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getStateVerifier()).released = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
