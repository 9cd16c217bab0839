// Stand-in for Minecraft's BannedPlayerList.
package net.minecraft;

import java.util.ArrayList;

public class class_3335 extends ArrayList<class_3336> {
    public void method_14633(class_3336 entry) { add(entry); }
}
