// Stands in for a library callback that yields its result (readable alias; guess: emoji2 EmojiProcessCallback).
package app.text;

public interface ContentHolder {
    Object getResult();
}
