/*
 * Writes two fixed, colour-coded text blocks to the server console, each framed by dashed lines.
 * Both static methods share one console sender held in a static field.
 */
package br.com.zalvilin.utils;

import br.com.zalvilin.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;

public class FundationTools extends Main {

    /**
     * Resolved once when the class first loads, so a Bukkit server must already be running by
     * then. Both methods reuse this sender.
     */
    static ConsoleCommandSender console = Bukkit.getConsoleSender();
    /**
     * A § followed by a character is a Minecraft colour code, so lines switch colour mid-text.
     * This block prints nine lines.
     */
    public static void onMsg(){
        console.sendMessage("§a-------------------------------------");
        console.sendMessage("§c           Mrz§8Kits");
        console.sendMessage("§b    Plugin iniciado com sucesso");
        console.sendMessage("§b   Desenvolvido  por  FulanoDeTal");
        console.sendMessage("§b          Entre em contato:");
        console.sendMessage("§b   Whatsapp§c 00 00000-0000§b ou acesse:");
        console.sendMessage("§b       https://§cacme§8plugins.example/");
        console.sendMessage("§b   Confira nossa versão premium!:");
        console.sendMessage("§a-------------------------------------");
    }
    /**
     * Prints the same frame as onMsg in eight lines, without onMsg's last text line.
     */
    public static void offMsg(){
        console.sendMessage("§a-------------------------------------");
        console.sendMessage("§c            Mrz§8Kits");
        console.sendMessage("§b    Plugin finalizado com sucesso");
        console.sendMessage("§b   Desenvolvido   por   FulanoDeTal");
        console.sendMessage("§b          Entre em contato:");
        console.sendMessage("§b   Whatsapp§c 00 00000-0000§b ou acesse:");
        console.sendMessage("§b       https://§cacme§8plugins.example/");
        console.sendMessage("§a-------------------------------------");
    }
}
