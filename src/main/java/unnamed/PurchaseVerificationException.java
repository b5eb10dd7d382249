/*
 * A single shared failure for purchase checks, with a fixed message. The private constructor keeps
 * INSTANCE the only instance.
 */
package unnamed;

public final class PurchaseVerificationException extends Exception {
    public static final PurchaseVerificationException INSTANCE = new PurchaseVerificationException();

    private PurchaseVerificationException() {
        super("Purchase verification failed");
    }
}
