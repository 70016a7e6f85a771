/*
 * Declares the Forge mod class, registered under the id in MOD_ID.
 */
package com.fenvorix.allowdisconnect.forge;

import net.minecraftforge.fml.common.Mod;

@Mod(AllowDisconnectForgeMod.MOD_ID)
public final class AllowDisconnectForgeMod {
    public static final String MOD_ID = "allowdisconnect";
}
