// Stand-in for RxEasyHttp's HttpHeaders (the app adds no header).
package com.zhouyou.http.model;

import java.io.Serializable;

public class HttpHeaders implements Serializable {
}
