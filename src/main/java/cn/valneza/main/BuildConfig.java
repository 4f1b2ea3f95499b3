package cn.valneza.main;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
