// Stand-in for RxEasyHttp's SerializableDiskConverter.
package com.zhouyou.http.cache.converter;

public class SerializableDiskConverter implements IDiskConverter {
}
