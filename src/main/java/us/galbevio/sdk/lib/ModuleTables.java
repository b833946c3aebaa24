/*
 * Formats module lists as fixed-width text tables. formatStatus and formatInfo each gather
 * parallel lists of one-based index, family, name and serial number, and formatTable turns each
 * non-null list into a TextTable column.
 */
package us.galbevio.sdk.lib;

import java.util.List;

final class ModuleTables {

	public static String formatStatus(List<ModuleStatus> stats) {

		// Determine whether to show stale column
		boolean showStale = false;
		for (ModuleStatus stat : stats) {
			if (stat.hasTimeSinceUpdate()) {
				showStale = true;
				break;
			}
		}

		// Build up arrays of data
		int len = stats.size();
		List<String> indices = Lists.newList(len);
		List<String> families = Lists.newList(len);
		List<String> names = Lists.newList(len);
		List<String> serials = Lists.newList(len);
		List<String> stales = Lists.newList(len);
		// One builder is reused for each stale time and cleared with setLength(0) before
		// appendTime writes into it.
		StringBuilder sb = new StringBuilder(5 + 15);
		int i = 1;
		for (ModuleStatus stat : stats) {
			// Indices are one-based, so the first module is labelled 1.
			indices.add(String.valueOf(i++));
			families.add(stat.getFamily());
			names.add(stat.getName());
			serials.add(stat.getSerialNumber());
			if (showStale) {
				if (stat.hasTimeSinceUpdate()) {
					long time = stat.getTimeSinceUpdate();
					sb.setLength(0);
					ModuleStatus.appendTime(time, sb);
					stales.add(sb.toString());
				} else {
					// An empty string keeps the stale list the same length as the other columns.
					stales.add("");
				}
			}
		}

		// Build up table from data
		return formatTable(
				indices,
				families,
				names,
				serials,
				(showStale ? stales : null));

	}

	public static String formatInfo(InfoMessage info) {

		// Build up arrays of data
		int len = info.getCount();
		List<String> indices = Lists.newList(len);
		List<String> families = Lists.newList(len);
		List<String> names = Lists.newList(len);
		List<String> serials = Lists.newList(len);
		for (int i = 0; i < len; i++) {
			ModuleDescriptor entry = info.getModule(i);
			indices.add(String.valueOf(i + 1));
			families.add(entry.getFamily());
			names.add(entry.getName());
			// Serials here are turned into text with asString(), whereas formatStatus adds
			// getSerialNumber() directly.
			serials.add(entry.getSerialNumber().asString());
		}

		// Build up table from data
		return formatTable(
				indices,
				families,
				names,
				serials,
				null);
	}


	private static String formatTable(
			List<String> indices,
			List<String> families,
			List<String> names,
			List<String> serials,
			List<String> stales) {

		TextTable readableArgs = new TextTable();

		// A null list omits its column. formatInfo always passes null for stales, so its tables
		// have no Stale column.
		if (indices != null)
			readableArgs.addColumn(
					new TableColumn("Module", 5, indices));

		if (families != null)
			readableArgs.addColumn(
					new TableColumn("Family", 15, families));

		if (names != null)
			readableArgs.addColumn(
					new TableColumn("Name", 15, names));

		if (serials != null)
			readableArgs.addColumn(
					new TableColumn("Serial Number", 15, serials));

		if (stales != null)
			readableArgs.addColumn(
					new TableColumn("Stale", 5, stales));

		return readableArgs.toString();
	}

}
