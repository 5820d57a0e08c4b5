// Stand-in for a Markdown block-parser type under an obfuscated name; the files only test for it.
package R6;

public interface c_2 {
}
