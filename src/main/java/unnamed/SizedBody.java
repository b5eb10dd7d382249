/*
 * A body that can report its length in bytes.
 */
package unnamed;

public interface SizedBody { long contentLength(); }
