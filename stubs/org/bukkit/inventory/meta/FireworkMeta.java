// Stand-in for the Bukkit API's FireworkMeta.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.FireworkEffect;

public class FireworkMeta {
    public List<FireworkEffect> effects = new ArrayList<FireworkEffect>();
    public int power;

    public void addEffect(FireworkEffect effect) { effects.add(effect); }
    /**
     * No range check; Bukkit rejects negative power.
     */
    public void setPower(int power) { this.power = power; }
}
