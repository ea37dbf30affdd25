/*
 * Stand-in: aym is obfuscated code of the SDK that this project does not hold, and no served
 * package does its work. GameSdkConfig.setUniqueId calls IU() after a new unique id is stored;
 * nothing here tells what IU() does, so this stand-in does nothing and only lets that call run.
 */
package g.main;

public class aym {
    public static void IU() {
    }
}
