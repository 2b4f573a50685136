package com.fendenia.snzgzcz;

public final class R {

    public static final class attr {
        public attr() {
        }
    }

    public static final class drawable {
        public static final int bottom = 0x7f020000;
        public static final int icon = 0x7f020001;
        public static final int top = 0x7f020002;

        public drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f030000;

        public string() {
        }
    }

    public R() {
    }
}
