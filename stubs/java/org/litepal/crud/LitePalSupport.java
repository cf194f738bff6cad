// Stand-in for LitePal's LitePalSupport (no storage method is used).
package org.litepal.crud;

public abstract class LitePalSupport {
}
