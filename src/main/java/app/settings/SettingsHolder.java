/*
 * A settings node holding two listener slots that stay null until something assigns them.
 */
package app.settings;

import settings.core.SettingsNode;

public final class SettingsHolder extends SettingsNode {
   public ButtonClickListener first;
   public ButtonClickListener second;
}
