// Stand-in for a Markdown block node type under an obfuscated name; the files only name it.
package U6;

public class a_2 {
}
