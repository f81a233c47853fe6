/*
 * Supplies one shared Setting object, reached through INSTANCE, which holds no state of its own.
 */
package app.settings;

import settings.core.Setting;

public final class DefaultSettings implements Setting {
   public static final DefaultSettings INSTANCE = new DefaultSettings();
}
