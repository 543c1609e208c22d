package diagnostics;

import V2.q6;

import app.update.LineParsers;

import W3.m_2;

import h4.k_2;

import java.io.File;
import java.util.List;

import s4.e_2;
import s4.h_2;
import s4.o_2;

public final class DiagLogReader {
   /**
    * Matches a slash followed by characters other than a double quote, whitespace or comma.
    */
   public static final e_2 absolutePathPattern;
   public static final e_2 uriPattern;

   static {
      uriPattern = new e_2("(?:content|file)://[^\"\\s,]+");
      absolutePathPattern = new e_2("/[^\"\\s,]+");
   }

   public static String sanitizePaths(File baseDir, String text) {
      String absolute = baseDir.getAbsolutePath();
      if (absolute != null) {
         boolean anyNotBlank = !h_2.p(absolute);
         if (anyNotBlank) {
            text = o_2.g(text, absolute, "<files>");
         }
      }

      e_2 uriPattern = DiagLogReader.uriPattern;
      String replacedText = uriPattern.J.matcher(text).replaceAll("<uri>");

      replacedText = absolutePathPattern.b(replacedText, new LineParsers(6));
      return replacedText;
   }

   // 读取日志快照
   public static String readLogSnapshot(File logFile, File baseDir) {
      // Stays null when logFile is not a regular file or the read fails.
      String snapshot = null;
      if (logFile.isFile()) {
         Object readResult;
         try {
            readResult = k_2.j(logFile);
         } catch (Throwable e) {
            readResult = q6.a(e);
         }
         // 读取失败时结果为 Failure，视为没有内容
         List lines = (List) (readResult instanceof V3.i ? null : readResult);
         if (lines != null) {
            // The 80 passed to m_2.K and the 12000 passed to h_2.C bound the snapshot; sanitizing
            // runs only after both.
            List takeLines = m_2.K(80, lines);

            String joinedLines = m_2.y(takeLines, "\n", null, null, 0, null, 62);

            String truncated = h_2.C(joinedLines, 12000);

            snapshot = sanitizePaths(baseDir, truncated);
         }
      }
      return snapshot;
   }
}
