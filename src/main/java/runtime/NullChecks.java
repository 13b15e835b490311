/*
 * Adds nothing to Preconditions; the private constructor blocks instances.
 */
package runtime;

import app.checks.Preconditions;

// Preconditions under the name the click listeners use.
public final class NullChecks extends Preconditions {
    private NullChecks() {
    }
}
