/*
 * Restores a permitted player's health to a fixed 20.0 when they run the command. Console senders
 * and players without the permission get a message instead.
 */
package nnh.playerx.main.nnhcommandx;

import nnh.playerx.main.NguyenNhanHau;
import nnh.playerx.main.colorx.ColorX;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealthX implements CommandExecutor {

		public HealthX(NguyenNhanHau plugin) {
		
	}

	public boolean onCommand(CommandSender sdx, Command cmdx, String labelx, String[] args) {
		
		if(sdx instanceof Player) {
			if (sdx.hasPermission("nnhplayerx.cmd.healthx")) {
				Player player = (Player) sdx;
					sdx.sendMessage(ColorX.cx("&8[&eNNHPlayerX&8] &7>>> &cYou Have Been Health!"));
					// 20.0 health points is ten hearts, the default maximum. The value is fixed
					// here and is not read from the player's own maximum.
					player.setHealth(20.0);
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
