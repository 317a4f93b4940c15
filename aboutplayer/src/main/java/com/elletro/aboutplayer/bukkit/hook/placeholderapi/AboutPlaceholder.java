/*
 * Registers a PlaceholderAPI hook named aboutplayer that renders a player's about as a single line
 * of text. For the about placeholder it reads the about text and both view counts from the cache
 * and takes the configured view lines. It then fills their template markers, drops lines left
 * empty and joins the rest with " | ". A player without an about gets the error-about message
 * instead.
 */
package com.elletro.aboutplayer.bukkit.hook.placeholderapi;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.Placeholder;
import com.elletro.aboutplayer.bukkit.BukkitAboutPlayer;
import com.elletro.aboutplayer.bukkit.helper.BukkitHelper;

import java.util.List;
import java.util.UUID;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;

public class AboutPlaceholder extends EZPlaceholderHook {

    private BukkitHelper helper = new BukkitHelper();
    public AboutPlaceholder() {
        super(BukkitAboutPlayer.getInstance(), "aboutplayer");
    }

    @Override
    public String onPlaceholderRequest(Player player, String placeholder) {
        // Any other identifier returns null, so only the about placeholder is answered.
        if (!placeholder.equals("about")) return null;

        String name = player.getName();
        UUID playerId = player.getUniqueId();

        if (!helper.getCache().hasAbout(playerId)) {
            return helper.getMessages().getErrorAbout(name);
        }

        String about = helper.getCache().getAbout(playerId);
        int viewsCurrent = helper.getCache().getAboutViewsCurrent(playerId);
        int viewsTotal = helper.getCache().getAboutViewsTotal(playerId);

        List<String> aboutView = helper.getMessages().getAboutView(name, about, viewsCurrent, viewsTotal);
        StringBuilder builder = new StringBuilder();

        for (String line : aboutView) {
            if (line.contains(Placeholder.TEMPLATE_ABOUT_VIEW_MESSAGE.getPlaceholder())) {
                String replaceWith = helper.getMessages().getTemplateAboutViewMessage(name, about);
                line = Placeholder.TEMPLATE_ABOUT_VIEW_MESSAGE.replace(line, replaceWith);
            }
            if (line.contains(Placeholder.TEMPLATE_ABOUT_VIEW_VIEWS.getPlaceholder())) {
                String replaceWith;
                // Views are shown only if the same player the placeholder is resolved for holds
                // CMD_ABOUT_OTHERS_VIEWS. send is false so that rendering never posts a chat
                // message.
                if (helper.hasPermission(Permission.CMD_ABOUT_OTHERS_VIEWS, player, false)) {
                    replaceWith = helper.getMessages().getTemplateAboutViewViews(name, viewsCurrent, viewsTotal);
                } else {
                    replaceWith = "";
                }
                line = Placeholder.TEMPLATE_ABOUT_VIEW_VIEWS.replace(line, replaceWith);
            }

            // Empty lines add neither text nor a separator, for example a views line whose only
            // content was a marker replaced by "".
            if (!line.isEmpty()) {
                builder.append(line);
                builder.append(" | ");
            }
        }

        // Example: lines "A" and "B" build "A | B | ", and cutting the last three characters gives
        // "A | B". If every line was empty the builder is "", and the length check leaves it
        // unchanged.
        String message = builder.toString();
        // Strip the trailing " | " separator
        if (message.length() >= 3) message = message.substring(0, message.length() - 3);

        return message;
    }

}
