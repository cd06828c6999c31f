package mk.g6.ikselent;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
