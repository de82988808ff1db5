/*
 * An immutable option value holding an enabled flag and a label, both copied from a
 * SettingBuilder; equality and hashing use both.
 */
package app.core;

import java.util.Arrays;

public final class SettingValue implements ClientOptions {
    // Class fields
   public static final SettingValue DEFAULT;
   public final boolean enabled;
   public final String label;

   static {
		// DEFAULT comes from a builder whose enabled is set to false; its label is whatever the
		// builder holds after construction.
		SettingBuilder builder = new SettingBuilder(19, false);

		builder.enabled = Boolean.FALSE;
      SettingValue v = new SettingValue(builder);
		DEFAULT = v;
	}

    // Constructors
	public SettingValue(SettingBuilder builder) {
		this.enabled = builder.enabled;
		this.label = builder.label;
	}


    // Public methods
    @Override
    public final boolean equals(Object other)  {
      if (other == this)  {
         return true;
      }
      else if (!(other instanceof SettingValue)) {
         return false;
      }
      else {
         SettingValue otherSetting = (SettingValue)other;

         if (!ObjectUtils.areEqual(null, null)) {
            return false;
         }
         else if (this.enabled != otherSetting.enabled) {
            return false;
         }
         else {
            return ObjectUtils.areEqual(this.label, otherSetting.label);
         }
      }
	}

   @Override
   public final int hashCode() {
      // Hashing a leading null, enabled and label makes equal values, which match on enabled and
      // label, hash alike.
      return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.label});
	}
}
