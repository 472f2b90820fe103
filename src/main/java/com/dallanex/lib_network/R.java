package com.dallanex.lib_network;

public final class R {
  private R() {
  }

  public static final class string{
	  public static int app_name =2131689502;

	  private string() {
	  }
  }
}
