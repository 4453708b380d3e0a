package com.renvalio.app.util;

/**
 * HTML Sanitizer
 *
 * This class converts '<' and '>' to their HTML entity representations (&lt; and &gt;, respectively),
 * unless the character(s) in question are part of some HTML tag. For example:
 *
 * Input: 3 > 2
 * Output: 3 &gt; 2
 *
 */
public class HtmlSanitizer
{

    /**
     * Holds characters not yet written to output: the current tag's text while inTag, otherwise
     * pending plain text.
     */
    private char[] buffer = new char[1024];
    private int length = 0;
    private StringBuilder output = null;

    /**
     * True between a '<' and the '>' that closes it, or until a space straight after '<'. Buffer,
     * output and this flag are instance state, so one instance must not sanitize on two threads at
     * once.
     */
    boolean inTag = false;

    /**
     * Add one character to the current buffer.
     *
     * @param ch character to append
     */
    protected void appendChar(char ch)
    {
        // increase buffer if needed
        if ((length + 1) == buffer.length)
        {
            char[] newbuf = new char[buffer.length + 1024];
            System.arraycopy(buffer, 0, newbuf, 0, buffer.length);
            buffer = newbuf;
        }

        buffer[length++] = ch;
    }

    /**
     * Clear the current buffer.
     */
    protected void clearBuffer()
    {
        length = 0;
    }

    /**
     * Sanitize supplied string
     *
     * @param input text to sanitize
     * @return sanitized text
     */
    public String sanitize(String input)
    {
        output = new StringBuilder();
        clearBuffer();
        inTag = false;

        for (int i = 0; i < input.length(); ++i)
        {
            char ch = input.charAt(i);

            if (inTag)
            {
                // Writes the earlier '<' escaped, followed by its buffered text; this '<' then
                // opens a new tag because inTag stays true.
                if (ch == '<')
                {
                    // '<' seen inside a tag. Convert and flush immediately
                    // since we may not get a '>' character to trigger the end.
                    if (length == 0)
                    {
                        output.append("&lt;");
                    }
                    flushBuffer("&lt;", null);
                }
                else if (ch == '>')
                {
                    // Example: "<>" becomes "&lt;&gt;". This needs its own case because
                    // flushBuffer writes nothing for an empty buffer.
                    if (length == 0)
                    {
                        // empty tag detected: <>
                        output.append("&lt;&gt;");
                        clearBuffer();
                    }
                    else
                    {
                        // normal tag: <tag>
                        flushBuffer("<", ">");
                    }

                    inTag = false;
                }
                else
                {
                    // Only a space right after '<' counts, so "<a b>" is still a tag. Example: "3
                    // < 4" becomes "3 &lt; 4".
                    if (length == 0 && ch == ' ')
                    {
                        // '<' followed by a space is not treated as a tag
                        output.append("&lt; ");
                        inTag = false;
                    }
                    else
                    {
                        // in a tag; anything goes
                        appendChar(ch);
                    }
                }
            }
            else
            {
                if (ch == '<')
                {
                    // start of a tag
                    inTag = true;
                    // Pending text goes out before the tag starts; the '<' is not buffered and is
                    // added back when the tag is flushed.
                    flushBuffer(null, null);
                }
                else if (ch == '>')
                {
                    // '>' in text mode, convert entity
                    appendChar('&');
                    appendChar('g');
                    appendChar('t');
                    appendChar(';');
                }
                else
                {
                    // in text mode, regular character
                    appendChar(ch);

                    // flush on arbitrary string length
                    if (length > 1024)
                    {
                        flushBuffer(null, null);
                    }
                }
            }
        }

        // do a final flush depending on how we ended up: the for loop will exit
        // if it gets to the end of the input string no matter of we're in tag mode
        // or not, therefore:
        if (inTag)
        {
            // missing '>' at end of string; convert and flush so we don't lose any data
            if (length == 0)
            {
                output.append("&lt;");
            }
            flushBuffer("&lt;", null);
        }
        else
        {
            // get rid of trailing data in the buffer as it is part of the sanitized
            // output string
            flushBuffer(null, null);
        }

        return output.toString();
    }

    /**
     * Flush current buffer.
     *
     * @param prepend optional string to prepend to the buffer
     * @param append optional string to append to the buffer
     */
    protected void flushBuffer(String prepend, String append)
    {
        // An empty buffer writes nothing, not even prepend or append.
        if (length == 0) return;

        if (prepend != null)
        {
            output.append(prepend);
        }

        String bufText = new String(buffer, 0, length);
        output.append(bufText);

        clearBuffer();

        if (append != null)
        {
            output.append(append);
        }
    }
}
