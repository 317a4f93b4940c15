/*
 * Lists each message key as a dotted path with its default, either a single String or a List of
 * lines. Braced tokens such as {player} and {used_command} match the arguments that the
 * corresponding MessageFile getters take. For example, ERROR_COMMAND pairs with
 * getErrorCommand(usedCommand, suggestedCommand). Text uses ampersand color codes throughout.
 */
package com.elletro.aboutplayer.file.data;

import java.util.Arrays;
import java.util.List;

public enum MessageData implements FileData {

    PREFIX("Prefix", "&8[&6AboutPlayer&8]"),

    ERROR_PERMISSION("Error.Permission", "&4You &cdo not have the &4{permission} &cpermission."),
    ERROR_COMMAND("Error.Command", "&4{used_command} &cis an invalid command. Did you mean &4{suggested_command}?"),
    ERROR_CONSOLE("Error.Console", "You cannot use {used_command} from the console. Try {suggested_command}."),
    ERROR_ABOUT("Error.About", "&cNo about has been created for &4{player}."),

    RELOAD("Reload", "&fFiles &econfig.yml &fand &emessages.yml &fhas been reloaded."),

    ABOUT_CREATE("About.Create", "&eYou &fhave &ecreated &fyour about: &e{message}"),
    ABOUT_DELETE("About.Delete", "&eYou &fhave &edeleted &fthe about of &e{player}."),

    TEMPLATE_ABOUT_VIEW_MESSAGE("Template.About.View.Message", "&fAbout &e{player}: {message}"),
    TEMPLATE_ABOUT_VIEW_VIEWS("Template.About.View.Views", "&fViews: &e{views_current} current &f/ &e{views_total} total."),
    /**
     * Its lines are two template markers rather than text. A marker that renders empty is dropped
     * by the placeholder hook, so removing a line here also removes its part of the output.
     */
    ABOUT_VIEW("About.View", Arrays.asList("{template_about_view_message}", "{template_about_view_views}")),

    // In-game Guide
    IN_GAME_GUIDE("In-game_Guide", Arrays.asList(
            "&e/aboutplayer &f- View plugin information.",
            "&e/aboutplayer help &f- View list of plugin's commands.",
            "&e/aboutplayer reload &f- Reloads plugin's config.yml and messages.yml files.",
            "&e/about &f- View your about.",
            "&e/about <player> &f- View player's about.",
            "&e/aboutcreate <message> &f- Create your about.",
            "&e/aboutdelete &f- Delete your about.",
            "&e/aboutdelete <player> &f- Delete player's about."
    )),

    /**
     * Ends the constant list; new entries go above this semicolon with a comma after the previous
     * one.
     */
    ;

    private String path;
    private Object defaultValue;

    MessageData(String path, Object defaultValue) {
        this.path = path;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Object getDefault() {
        return defaultValue;
    }

    /**
     * Only ABOUT_VIEW and IN_GAME_GUIDE have List defaults, since Arrays.asList returns a List;
     * all other entries are single Strings.
     */
    public boolean isList() {
        return getDefault() instanceof List;
    }
}
