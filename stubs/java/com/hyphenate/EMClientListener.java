// Stand-in for the Hyphenate chat SDK's EMClientListener.
package com.hyphenate;

public interface EMClientListener {
    void onMigrate2x(boolean success);
}
