/*
 * Two language constants, Chinese and English, in declaration order.
 */
package app.pinyin;

public enum Language {
    Chinese,
    English
}
