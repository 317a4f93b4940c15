/*
 * Maps each command action to the permission node string that getPermission returns for checking.
 * The nodes extend one another by dot, such as aboutplayer.commands.about.others.views after
 * aboutplayer.commands.about. This keeps viewing your own about, viewing another player's, and
 * seeing view counts as separate permissions.
 */
package com.elletro.aboutplayer;

public enum Permission {

    CMD_ABOUTCREATE("aboutplayer.commands.aboutcreate"),
    CMD_ABOUTDELETE("aboutplayer.commands.aboutdelete"),
    CMD_ABOUTDELETE_OTHERS("aboutplayer.commands.aboutdelete.others"),
    CMD_ABOUT("aboutplayer.commands.about"),
    CMD_ABOUT_VIEWS("aboutplayer.commands.about.views"),
    CMD_ABOUT_OTHERS("aboutplayer.commands.about.others"),
    CMD_ABOUT_OTHERS_VIEWS("aboutplayer.commands.about.others.views"),
    CMD_ABOUTPLAYER_HELP("aboutplayer.commands.help"),
    CMD_ABOUTPLAYER_RELOAD("aboutplayer.commands.reload");

    private String permission;

    private Permission(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }

}
