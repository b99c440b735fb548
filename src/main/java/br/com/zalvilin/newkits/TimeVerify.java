package br.com.zalvilin.newkits;

import br.com.zalvilin.main.Main;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.bukkit.entity.Player;

public class TimeVerify {
	

	public static Main pl = Main.main;

	 /**
	  * Stores the next allowed claim time per player name and kit, as "dd/MM/yyyy HH:mm" under
	  * Jogadores.<player>.<kit>.
	  */
	 public static void TimeRequest(Player p, String kitName) {
	        // Obter a data e hora atual
	        LocalDateTime dataHoraAtual = LocalDateTime.now();

	        // Obter a data e hora específica de configuração
	        String dataHoraEspecificaStr = pl.delaysConfig.getString("Jogadores." + p.getName() + "." + kitName);

	        // Corrige a data se não houver uma definida
	        if (dataHoraEspecificaStr == null || dataHoraEspecificaStr.isEmpty()) {
	            // A missing entry falls back to a fixed moment, so the claim goes through once
	            // that moment has passed.
	            dataHoraEspecificaStr = "11/11/2024 18:50"; // Valor padrão
	        }

	        // Definir o formato esperado
	        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
	        LocalDateTime dataHoraEspecifica;

	        try {
	            // Converter a string para LocalDateTime
	            dataHoraEspecifica = LocalDateTime.parse(dataHoraEspecificaStr, formatter);

	        } catch (Exception e) {
	            // Caso a data seja inválida, enviar uma mensagem de erro e abortar
	            p.sendMessage("Erro ao processar a data. Data inv" + dataHoraEspecificaStr);
	            // An unparsable stored value gives no kit and is not overwritten, so the player
	            // stays blocked until the file is edited.
	            return;
	        }

	        // Calcular a diferença entre as duas datas
	        Duration duracao = Duration.between(dataHoraAtual, dataHoraEspecifica);

	        // Obter a diferença em dias, horas e minutos
	        long dias = Math.abs(duracao.toDays());
	        // Splits the remaining time. For example, 27 h 20 min gives toHours 27 → 3 h and
	        // toMinutes 1640 → 20 min, with 1 day.
	        long horas = Math.abs(duracao.toHours() % 24);
	        long minutos = Math.abs(duracao.toMinutes() % 60);

	        // Verificar se o tempo ainda não acabou
	        if (dataHoraAtual.isBefore(dataHoraEspecifica)) {
	            // Under one hour left, only minutes are shown.
	            if (duracao.toHours() < 1) {
	                p.sendMessage(pl.msgConfig.getString("Minute_Times")
	                        .replace("%minutes%", String.valueOf(minutos)).replace("%nome%", kitName).replace("&", "§"));
	            } else {
	                // Caso tenha mais de uma hora, mostrar o tempo restante
	                p.sendMessage(pl.msgConfig.getString("Day_Times")
	                        .replace("%day%", String.valueOf(dias)).replace("%hours%", String.valueOf(horas))
	                        .replace("%minutes%", String.valueOf(minutos)).replace("%nome%", kitName).replace("&", "§"));
	            }
	        } else {
	            // Caso o tempo tenha acabado, chamar a função para dar o kit
	            KitsManager.giveItens(p, kitName);

	            // Obter o delay do kit e calcular o novo tempo
	            int delay = pl.kitsConfig.getInt("kits."+kitName+".delay"); // Delay do kit em segundos

	            // Example: a delay of 90000 s gives 1 day plus 3600 s. A missing delay reads as 0,
	            // so the kit is available again at once.
	            long diasDelay = delay / (24 * 60 * 60); // Converte o delay em dias
	            long segundosRestantes = delay % (24 * 60 * 60); // Restante em segundos

	            // Calcular a nova data e hora para salvar
	            LocalDateTime horakit = dataHoraAtual.plusDays(diasDelay).plusSeconds(segundosRestantes);
	            // The HH:mm pattern drops seconds, so the saved time is truncated to the minute.
	            String salvarHora = horakit.format(formatter);

	            p.sendMessage("§apode pegar o kit novamente em: §b" + salvarHora);

	            // Salvar a nova data e hora no arquivo de configuração
	            pl.delaysConfig.set("Jogadores." + p.getName() + "." + kitName, salvarHora);
	            pl.saveDelaysConfig();
	        }
	    }
}
