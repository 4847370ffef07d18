package sdk.didi.com.b_data;

public final class BuildConfig {

  public static final String FLAVOR = "";

  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "";

  public static final int VERSION_CODE = -1;
  public static final String LIBRARY_PACKAGE_NAME = "sdk.didi.com.b_data";
  public static final String BUILD_TYPE = "release";

}
