// Stand-in for Forge 1.7.10's Property (one typed key=value entry of a Configuration).
package net.minecraftforge.common.config;

public class Property {
    public enum Type {
        /**
         * Only four types; Forge also has COLOR and MOD_ID, whose C: and M: lines this
         * Configuration skips.
         */
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        private final char id;

        Type(char id) {
            this.id = id;
        }

        public char getID() {
            return id;
        }

        /** The type with this file prefix letter, or null. */
        public static Type tryParse(char id) {
            for (Type t : values()) {
                if (t.id == id) {
                    return t;
                }
            }
            return null;
        }
    }

    private final String name;
    private String value;
    Type type;
    /** The default given by the code asking for this property; used when the stored text does not parse. */
    String defaultValue;
    boolean changed;
    public String comment;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = value == null ? "" : value;
        this.type = type;
        this.defaultValue = this.value;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public String getString() {
        return value;
    }

    public int getInt() {
        int fallback = 0;
        try {
            fallback = Integer.parseInt(defaultValue.trim());
        } catch (NumberFormatException e) {
            // keep 0
        }
        return getInt(fallback);
    }

    public int getInt(int _default) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return _default;
        }
    }

    public boolean getBoolean() {
        return getBoolean(Boolean.parseBoolean(defaultValue.trim()));
    }

    public boolean getBoolean(boolean _default) {
        String v = value.trim();
        if (v.equalsIgnoreCase("true")) {
            return true;
        } else if (v.equalsIgnoreCase("false")) {
            return false;
        }
        return _default;
    }

    public double getDouble() {
        double fallback = 0D;
        try {
            fallback = Double.parseDouble(defaultValue.trim());
        } catch (NumberFormatException e) {
            // keep 0
        }
        return getDouble(fallback);
    }

    public double getDouble(double _default) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return _default;
        }
    }

    public void set(String value) {
        this.value = value == null ? "" : value;
        changed = true;
    }

    public void set(int value) {
        set(Integer.toString(value));
    }

    public void set(boolean value) {
        set(Boolean.toString(value));
    }

    public void set(double value) {
        set(Double.toString(value));
    }

    @Override
    public String toString() {
        return value;
    }
}
