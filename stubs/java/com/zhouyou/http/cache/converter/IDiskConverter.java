// Stand-in for RxEasyHttp's IDiskConverter.
package com.zhouyou.http.cache.converter;

public interface IDiskConverter {
}
