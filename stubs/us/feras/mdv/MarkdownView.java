/*
 * Stand-in for MarkdownView (us.feras.mdv): a WebView that shows markdown as simple HTML, styled
 * by the given CSS file. Handled: headings, paragraphs, fenced code, lists, quotes, rules, tables
 * and inline code, bold, italic, strikethrough, links and images.
 */
package us.feras.mdv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkdownView extends WebView {

    private static final Pattern HEADING = Pattern.compile("(#{1,6})\\s+(.*?)\\s*#*");
    private static final Pattern RULE = Pattern.compile("(-\\s*){3,}|(\\*\\s*){3,}|(_\\s*){3,}");
    private static final Pattern UNORDERED_ITEM = Pattern.compile("\\s*[-*+]\\s+(.*)");
    private static final Pattern ORDERED_ITEM = Pattern.compile("\\s*\\d+[.)]\\s+(.*)");
    private static final Pattern TABLE_SEPARATOR = Pattern.compile("\\|?\\s*:?-+:?\\s*(\\|\\s*:?-+:?\\s*)*\\|?");

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMarkdown(String txt, String cssFileUrl) {
        String html = "<html><head><meta charset=\"utf-8\"/>"
                + (cssFileUrl == null ? "" : "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + escape(cssFileUrl) + "\"/>")
                + "</head><body>" + toHtml(txt == null ? "" : txt) + "</body></html>";
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    static String toHtml(String markdown) {
        // Each line is matched on its own, so Markdown's indented code blocks, underlined
        // headings, nested lists and reference links are not recognised.
        String[] lines = markdown.replace("\r\n", "\n").split("\n", -1);
        Blocks blocks = new Blocks();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            String trimmed = line.trim();
            Matcher m;
            if (trimmed.startsWith("```")) {
                blocks.endAll();
                StringBuilder code = new StringBuilder();
                for (i++; i < lines.length && !lines[i].trim().startsWith("```"); i++) {
                    code.append(escape(lines[i])).append('\n');
                }
                blocks.out.append("<pre><code>").append(code).append("</code></pre>");
            } else if (trimmed.isEmpty()) {
                blocks.endAll();
            } else if ((m = HEADING.matcher(trimmed)).matches()) {
                blocks.endAll();
                int level = m.group(1).length();
                blocks.out.append("<h").append(level).append('>').append(inline(m.group(2))).append("</h").append(level).append('>');
            } else if (RULE.matcher(trimmed).matches()) {
                blocks.endAll();
                blocks.out.append("<hr/>");
            } else if ((m = UNORDERED_ITEM.matcher(line)).matches()) {
                blocks.listItem("ul", inline(m.group(1)));
            } else if ((m = ORDERED_ITEM.matcher(line)).matches()) {
                blocks.listItem("ol", inline(m.group(1)));
            } else if (trimmed.startsWith(">")) {
                blocks.endAll();
                // Each quoted line becomes a separate blockquote holding inline markup only,
                // whereas Markdown merges consecutive quote lines and parses blocks inside them.
                blocks.out.append("<blockquote>").append(inline(trimmed.substring(1).trim())).append("</blockquote>");
            } else if (trimmed.startsWith("|") && i + 1 < lines.length && TABLE_SEPARATOR.matcher(lines[i + 1].trim()).matches()) {
                blocks.endAll();
                blocks.out.append("<table><thead>").append(tableRow(trimmed, "th")).append("</thead><tbody>");
                for (i += 2; i < lines.length && lines[i].trim().startsWith("|"); i++) {
                    blocks.out.append(tableRow(lines[i].trim(), "td"));
                }
                i--;
                blocks.out.append("</tbody></table>");
            } else {
                blocks.paragraphLine(inline(trimmed));
            }
        }
        blocks.endAll();
        return blocks.out.toString();
    }

    /** The open paragraph or list while the lines are read. */
    private static class Blocks {
        final StringBuilder out = new StringBuilder();
        private final StringBuilder paragraph = new StringBuilder();
        private String listTag;

        void paragraphLine(String html) {
            endList();
            if (paragraph.length() > 0) {
                // Lines of one paragraph are joined with a line break, while Markdown runs them
                // together and breaks only after two trailing spaces.
                paragraph.append("<br/>");
            }
            paragraph.append(html);
        }

        void listItem(String tag, String html) {
            endParagraph();
            if (!tag.equals(listTag)) {
                endList();
                out.append('<').append(tag).append('>');
                listTag = tag;
            }
            out.append("<li>").append(html).append("</li>");
        }

        void endAll() {
            endParagraph();
            endList();
        }

        private void endParagraph() {
            if (paragraph.length() > 0) {
                out.append("<p>").append(paragraph).append("</p>");
                paragraph.setLength(0);
            }
        }

        private void endList() {
            if (listTag != null) {
                out.append("</").append(listTag).append('>');
                listTag = null;
            }
        }
    }

    private static String tableRow(String line, String cellTag) {
        String cells = line.replaceAll("^\\|", "").replaceAll("\\|$", "");
        StringBuilder row = new StringBuilder("<tr>");
        for (String cell : cells.split("\\|", -1)) {
            row.append('<').append(cellTag).append('>').append(inline(cell.trim())).append("</").append(cellTag).append('>');
        }
        return row.append("</tr>").toString();
    }

    /** Inline markup; text between backticks is code and left as it is. */
    private static String inline(String text) {
        String[] parts = text.split("`", -1);
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            boolean code = i % 2 == 1 && i < parts.length - 1;
            if (code) {
                html.append("<code>").append(escape(parts[i])).append("</code>");
            } else {
                if (i % 2 == 1) {
                    html.append('`');
                }
                html.append(escape(parts[i])
                        .replaceAll("!\\[([^\\]]*)\\]\\(([^)\\s]+)\\)", "<img alt=\"$1\" src=\"$2\"/>")
                        .replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>")
                        .replaceAll("\\*\\*(.+?)\\*\\*", "<strong>$1</strong>")
                        .replaceAll("__(.+?)__", "<strong>$1</strong>")
                        .replaceAll("\\*(.+?)\\*", "<em>$1</em>")
                        .replaceAll("~~(.+?)~~", "<del>$1</del>"));
            }
        }
        return html.toString();
    }

    private static String escape(String text) {
        // All source text is escaped, so raw HTML in the markdown shows as text, while Markdown
        // passes inline HTML through.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
