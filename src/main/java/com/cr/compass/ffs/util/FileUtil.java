/*
 * Reads a whole file into a String, choosing the character set from a two-byte signature at the
 * start and otherwise using the file.encoding property.
 */
package com.cr.compass.ffs.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;

public class FileUtil
{
    private FileUtil()
    {
        //Just a utility class
    }
    
    public static String fileToString(String filename) throws IOException
    {
        String ret = null;
        StringBuilder content = new StringBuilder();
        BufferedReader br = null;
        FileInputStream fis = null;
        PushbackInputStream pbis = null;
        InputStreamReader isr = null;
        String str = null;
        String encoding = System.getProperty("file.encoding");
    
        // If the file contains a UNICODE signature, change the
        // encoding to UNICODE.
        int firstByte = 0;
        int secondByte = 0;
        int size = 0;
        byte[] encSignature = new byte[2];
        fis = new FileInputStream(filename);
        // The two-byte pushback buffer lets the signature be read, checked and put back, so the
        // reader still sees it.
        pbis = new PushbackInputStream(fis,2);
        size = pbis.available();
        if (size>=2)
        {
            pbis.read(encSignature,0,2);
            // Java bytes are signed, so adding 256 turns a value such as -1 into 0xff for the
            // comparisons below.
            firstByte = encSignature[0];
            if (firstByte < 0)
            {
                firstByte += 256;
            }
            secondByte = encSignature[1];
            if (secondByte < 0)
            {
                secondByte += 256;
            }
            if (
                (firstByte == 0xff && secondByte == 0xfe) ||
                (firstByte == 0xfe && secondByte == 0xff)
               )
            {
                // FF FE or FE FF marks UTF-16 text. "Unicode" decodes it as UTF-16, with the
                // pushed-back mark choosing the byte order.
                encoding = "Unicode";
            }
            pbis.unread(encSignature);
        }
    
        isr = new InputStreamReader(pbis,encoding);
        br = new BufferedReader(isr);
        // readLine drops each line terminator and a "\n" is added back, so CRLF becomes "\n" and
        // the result ends with "\n". An empty file gives "".
        while ((str = br.readLine()) != null)
        {
            content.append(str);
            content.append("\n");
        }
    
        br.close();
    
        ret = content.toString();
        return ret;
    }
    
}
