/*
 * Four content categories, markdown, skill, dictionary and style, carrying no data.
 */
package app.ui;

public enum ContentType {
    Markdown,
    Skill,
    Dictionary,
    Style
}
