/*
 * Base for a parser that is fed text chunks and produces a U6.a_2 result. append, reset and report
 * do nothing unless a subclass overrides them.
 */
package app.parser;

import R6.c_2;
import R6.h_2;
import R6.m_2;

public abstract class Parser {
   public void append(CharSequence chunk) {
   }

   public void reset() {
   }

   public abstract U6.a_2 result();

   public abstract R6.a_2 createMatcher(h_2 state);

   /**
    * Only instances of c_2 return true, both here and in accepts, whatever node is passed.
    */
   public boolean isRecoverable() {
      return this instanceof c_2;
   }

   public boolean accepts(U6.a_2 node) {
      return this instanceof c_2;
   }

   public void report(m_2 difference) {
   }
}
