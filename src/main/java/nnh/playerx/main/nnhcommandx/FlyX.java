/*
 * Toggles flight for the player who runs the command. Whether this instance's list already holds
 * the player decides if flight is switched off or on, and the list is updated together with
 * setAllowFlight. Console senders and players without the permission get only a message.
 */
package nnh.playerx.main.nnhcommandx;

import java.util.ArrayList;

import nnh.playerx.main.NguyenNhanHau;
import nnh.playerx.main.colorx.ColorX;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyX implements CommandExecutor {

	private ArrayList<Player> nnhplayerxfly = new ArrayList<Player>();
	
	public FlyX(NguyenNhanHau plugin) {
		
	}

	public boolean onCommand(CommandSender sdx, Command cmdx, String lbx, String[] args) {
		
		if(sdx instanceof Player) {
			
			Player px = (Player) sdx;
			
				if(px.hasPermission("nnhplayerx.cmd.flyx")) {
					// The list decides the direction, not the player's current allowFlight state,
					// so flight granted some other way counts as off here.
					if(nnhplayerxfly.contains(px)) {
						nnhplayerxfly.remove(px);
						px.sendMessage(ColorX.cx("&8[&eNNHPlayerX&8] &7>>> &cFly Off"));
						px.setAllowFlight(false);
					}else {
						nnhplayerxfly.add(px);
						px.sendMessage(ColorX.cx("&8[&eNNHPlayerX&8] &7>>> &aFly On"));
						px.setAllowFlight(true);
						}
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
