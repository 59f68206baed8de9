/*
 * Fills the hunger bar of a player who runs the command and holds its permission. Console senders
 * and players lacking the permission get a message instead.
 */
package nnh.playerx.main.nnhcommandx;

import nnh.playerx.main.NguyenNhanHau;
import nnh.playerx.main.colorx.ColorX;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FoodX implements CommandExecutor {

	public FoodX(NguyenNhanHau plugin) {
		
	}

	public boolean onCommand(CommandSender sdx, Command cmdx, String labelx, String[] args) {
		
		if(sdx instanceof Player) {
			if (sdx.hasPermission("nnhplayerx.cmd.foodx")) {
				Player player = (Player) sdx;
					sdx.sendMessage(ColorX.cx("&8[&eNNHPlayerX&8] &7>>> &6You Have Been Food!"));
					// 20 is a full hunger bar, and saturation is left unchanged.
					player.setFoodLevel(20);
				return true;
				} else {
					sdx.sendMessage(ColorX.cx("&8[&eNNHPlayerX&8] &7>>> &4You Need Permissions Use Command"));
					return true;
				}
		} else {
		sdx.sendMessage(ColorX.cx("&4Console can't use command :))"));
		return true; 
			}
		}
	}
