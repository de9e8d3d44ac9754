package app.assistant2;

/** One block of parsed assistant markdown: Heading, Paragraph, ListItem or Table. */
public interface Block {
}
