/*
 * Holds one shared java.util.logging Logger, named "okio.Okio", for static use.
 */
package okio;

import java.util.logging.Logger;

public abstract class EngineLog {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
