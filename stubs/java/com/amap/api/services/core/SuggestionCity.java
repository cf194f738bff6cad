// Stand-in for the AMap search SDK's SuggestionCity (never filled by the stand-in search).
package com.amap.api.services.core;

public class SuggestionCity {
}
