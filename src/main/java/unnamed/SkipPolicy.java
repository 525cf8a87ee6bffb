package unnamed;

import com.google.gson.FieldAttributes;

/**
 * This provides an interface for determining if a class or a field
 * should be skipped.
 */
public interface SkipPolicy {
  boolean shouldSkipClass(Class<?> clazz);

  /**
   * True excludes the field.
   */
  boolean shouldSkipField(FieldAttributes fieldInfo);
}
