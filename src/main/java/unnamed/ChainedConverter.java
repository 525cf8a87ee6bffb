/*
 * Composes two string conversions, the one inherited from StringConverter and the one done by
 * inner_converter, so that the output of the first becomes the input of the second.
 */
package unnamed;

import java.util.Map;

public class ChainedConverter extends StringConverter {
   public StringConverter inner_converter;
   /**
    * True runs the inherited conversion first and then the inner converter; false runs the inner
    * converter first and finishes with the inherited conversion.
    */
   public boolean convert_first;

   public ChainedConverter(String forward_str, StringConverter inner_converter, Map<Character, Character> char_map, Validator<String> words_validator, int max_tries, boolean convert_first) {
      super(forward_str, char_map, words_validator, max_tries);
      this.inner_converter = inner_converter;
      this.convert_first = convert_first;
   }

   @Override
   public String convert(String plain_text) {
      String s;
      if (this.convert_first) {
         s = super.convert(plain_text);
         return this.inner_converter.convert(s);
      } else {
         s = this.inner_converter.convert(plain_text);
         return super.convert(s);
      }
   }
}
