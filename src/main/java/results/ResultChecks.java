/*
 * Rethrows a failed coroutine result, checked or unchecked, without wrapping it.
 */
package results;

/**
 * Checks on the results that resume a coroutine.
 */
public final class ResultChecks {
    /**
     * Rethrows a Throwable result and lets any other pass.
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof Throwable) {
            // T is inferred as RuntimeException, so the unchecked cast lets a checked Throwable
            // leave a method that declares no checked exception.
            ResultChecks.<RuntimeException>rethrow((Throwable) result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
