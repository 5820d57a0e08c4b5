// Stand-in for a Markdown block-parser type under an obfuscated name; the files only name it.
package R6;

public class h_2 {
}
