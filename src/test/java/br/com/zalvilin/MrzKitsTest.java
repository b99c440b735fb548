/*
 * Enables the plug-in once before all tests, with its data folder emptied and System.out captured
 * in a buffer. Each test types console lines through Server.run and checks the text that the stub
 * senders, inventories and worlds printed. The plug-in, its configs in Main.main and the server's
 * player map are shared by every test, so each test uses its own player names. The last test stops
 * the server and reads kitsdelay.yml back from disk.
 */
package br.com.zalvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.zalvilin.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.Test;

// O plug-in é habilitado uma vez; cada teste usa seus jogadores.
public class MrzKitsTest {

	private static final File pasta = new File("target/plugins/MrzKits");
	private static final ByteArrayOutputStream saida = new ByteArrayOutputStream();
	private static String inicio;

	@BeforeClass
	public static void habilitar() throws Exception {
		// Old files are removed so that inicia proves the plug-in creates its YAML files itself;
		// listFiles gives null when the folder does not exist yet.
		File[] antigos = pasta.listFiles();
		if (antigos != null)
			for (File arquivo : antigos)
				arquivo.delete();
		// Autoflush sends every message, grant and drop that the stubs print into saida.
		System.setOut(new PrintStream(saida, true));
		Server.enable(MrzKitsTest.class.getClassLoader(), pasta.getParentFile());
		// The startup text is kept here because console() resets the buffer on each call.
		inicio = saida.toString();
	}

	// Digita as linhas no console e devolve o que ele mostrou
	private static String console(String... linhas) {
		saida.reset();
		for (String linha : linhas)
			Server.run(linha);
		return saida.toString();
	}

	/**
	 * Reads the file on disk rather than Main.main.delaysConfig, so only saved values are seen.
	 */
	private static String salvo(String caminho) {
		return YamlConfiguration.loadConfiguration(new File(pasta, "kitsdelay.yml")).getString(caminho);
	}

	@Test
	public void inicia() {
		assertTrue(inicio.contains("Plugin iniciado com sucesso"));
		for (String nome : new String[] {"kits.yml", "kitsdelay.yml", "mensagens.yml"})
			assertTrue(nome, new File(pasta, nome).exists());
	}

	@Test
	public void daOKitEGuardaOTempo() {
		// The player is made op first because the stub Player grants a permission only to
		// operators.
		String resposta = console("op Steve", "Steve: /kit basico");
		assertTrue(resposta, resposta.contains("[16 BREAD]") && resposta.contains("[1 STONE_SWORD]"));
		assertTrue(resposta.contains("[Steve] pode pegar o kit novamente em: " + salvo("Jogadores.Steve.basico")));
		assertFalse(resposta.contains("[Steve] /kit"));
		// Each item takes one of the 36 free slots of the stub inventory, so the 37th BREAD (no
		// amount, so 1) is dropped.
		Main.main.kitsConfig.set("kits.cheio.items", Collections.nCopies(37, "BREAD"));
		assertTrue(console("op Dinnerbone", "Dinnerbone: /kit cheio").contains("Dropped [1 BREAD]"));
	}

	@Test
	public void contaOTempoQueFalta() {
		console("op Alex", "Alex: /kit basico", "Alex: /kit vip");
		String minutos = console("Alex: /kit basico"), dias = console("Alex: /kit vip");
		// (?s) lets the pattern span the several printed lines.
		assertTrue(minutos, minutos.matches("(?s).*Aguarde 2[89] minutos para pegar o kit basico.*"));
		assertTrue(dias, dias.contains("Aguarde 0 dias, 23 horas e "));
		assertFalse((minutos + dias).contains("received"));
	}

	@Test
	public void recusa() {
		// A kit with a delay but no items is still expected to count as nonexistent.
		Main.main.kitsConfig.set("kits.vazio.delay", 60);
		// A line without "Name: /" is run by the console sender.
		assertTrue(console("kit basico").contains("[CONSOLE] [MrzKits] Somente jogadores"));
		assertTrue(console("Notch: /kit").contains("[Notch] [MrzKits] Use: /kit <nome>"));
		assertTrue(console("Notch: /kit nada").contains("[Notch] [MrzKits] Esse kit n"));
		// Notch is not yet op here and is only made op on the next line.
		assertTrue(console("Notch: /kit basico").contains("[Notch] [MrzKits] Sem permiss"));
		assertTrue(console("op Notch", "Notch: /kit vazio").contains("[Notch] [MrzKits] Esse kit n"));
		Main.main.delaysConfig.set("Jogadores.Jeb.basico", "ontem");
		assertTrue(console("op Jeb", "Jeb: /kit basico").contains("[Jeb] Erro ao processar a data"));
	}

	@Test
	public void paraEGuardaOsTempos() {
		// Set only in memory, so the value is found in the file only if disabling saves
		// delaysConfig.
		Main.main.delaysConfig.set("Jogadores.Herobrine.vip", "01/01/2030 12:00");
		saida.reset();
		Server.stop();
		assertTrue(saida.toString().contains("Plugin finalizado com sucesso"));
		assertEquals("01/01/2030 12:00", salvo("Jogadores.Herobrine.vip"));
	}
}
