package app.pool;

import android.util.Log;

/**
 * Pools that create missing instances with a factory and mark poolable
 * instances as released or acquired.
 */
public final class FactoryPools {

    /**
     * Instance that exposes the state object tracking whether it is pooled.
     */
    public interface d_2 {

        f.e.a.s.k.d_2 a();

    }

    /**
     * Creates a new instance when the pool is empty.
     *
     * @param <T> The type of object to be stored in the pool.
     */
    public interface b_2<T> {

        T a();

    }

    /**
     * Called on an instance right before it goes back into the pool.
     *
     * @param <T> The type of object to be reset.
     */
    public interface e_2<T> {

        void a(T instance);

    }

    /**
     * Creates a pool of the given size backed by {@code e.h.i.e_2}, the given
     * factory and the no-op resetter.
     *
     * @param poolSize The desired size of the pool.
     * @param factory  The factory to use to create new instances.
     */
    public static <T extends d_2> e.h.i.c<T> a(int poolSize, b_2<T> factory) {
        // The backing pool holds at most poolSize idle instances; acquiring from an empty pool
        // falls back to the factory.
        e.h.i.e_2 pool = new e.h.i.e_2<>(poolSize);
        e_2 resetter = a_4;
        return new c<>(pool, factory, resetter);
    }

    public static final e_2<Object> a_4 =
            new e_2<Object>() {

                @Override
                public void a(Object instance) {
                    // no-op
                }
            };

    /**
     * Wraps a plain pool so callers never get null: misses are filled by the factory, and poolable
     * state is flipped on every acquire and release.
     */
    public static final class c<T> implements e.h.i.c<T> {

        public final e.h.i.c<T> c;

        public final b_2<T> a_4;

        public final e_2<T> b;

        public c(e.h.i.c<T> pool,
                b_2<T> factory, e_2<T> resetter) {
            c = pool;
            a_4 = factory;
            b = resetter;
        }

        @Override
        public T b() {
            // A null from the backing pool means it is empty, not an error.
            Object result = c.b();

            if (result == null) {
                result = a_4.a();

                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            // Clears the pooled flag on both reused and freshly created instances, so an acquired
            // object never reads as released.
            if (result instanceof d_2) {
                ((f.e.a.s.k.d_2.b_2) ((d_2) result).a()).a = false;
            }

            return (T) result;
        }

        @Override
        public boolean a(T instance) {
            // The flag is set before the resetter runs and before the backing pool decides; if the
            // pool is full and rejects the instance, it still reads as released.
            if (instance instanceof d_2) {
                ((f.e.a.s.k.d_2.b_2) ((d_2) instance).a()).a = true;
            }
            b.a(instance);

            // Returns the backing pool's answer, so false means the instance was dropped rather
            // than stored.
            return c.a(instance);
        }

    }

}
