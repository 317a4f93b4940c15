package com.elletro.aboutplayer;

/**
 * Lists the brace-wrapped tokens that message templates may contain, each paired with the literal
 * text to search for.
 */
public enum Placeholder {

    PERMISSION("{permission}"),
    USED_COMMAND("{used_command}"),
    SUGGESTED_COMMAND("{suggested_command}"),
    PLAYER("{player}"),
    MESSAGE("{message}"),
    VIEWS_CURRENT("{views_current}"),
    VIEWS_TOTAL("{views_total}"),
    TEMPLATE_ABOUT_VIEW_MESSAGE("{template_about_view_message}"),
    TEMPLATE_ABOUT_VIEW_VIEWS("{template_about_view_views}");

    private String placeholder;

    private Placeholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    /**
     * Replaces every occurrence literally, not as a regex. For example, VIEWS_TOTAL.replace("Seen
     * {views_total} times", "42") gives "Seen 42 times". A null message or value throws
     * NullPointerException.
     */
    public String replace(String message, String value) {
        return message.replace(getPlaceholder(), value);
    }

}
