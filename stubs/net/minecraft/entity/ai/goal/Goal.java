// Stand-in for the game's Goal. Goals are kept, not run: there is no pathfinding here.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
