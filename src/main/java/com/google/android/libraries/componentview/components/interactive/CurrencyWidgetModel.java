/*
 * Wraps the currency widget arguments and, once they pass validation, derives two ordered currency
 * lists and a code-to-symbol map that the widget reads by index or code. The constructor validates
 * first and only then builds the lists, so when validation fails the lists and map stay null and
 * isValid reports false. Rate setters and swapCurrencies write straight back into the shared args
 * object, so every getter sees the change. swapCurrencies also depends on the source currency that
 * buildTargetList held aside in selectedCurrency.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.components.interactive.api.nano.CurrencyWidgetProto$Currency;
import com.google.android.libraries.componentview.components.interactive.api.nano.CurrencyWidgetProto$CurrencyWidgetArgs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrencyWidgetModel {
  private final CurrencyWidgetProto$CurrencyWidgetArgs args;

  /** List of source {@link CurrencyWidgetProto$Currency}s, with the selected one first and the target second. */
  private List<CurrencyWidgetProto$Currency> sourceCurrencies;

  /** List of target {@link CurrencyWidgetProto$Currency}s, with the selected one first and without the source. */
  private List<CurrencyWidgetProto$Currency> targetCurrencies;

  /** Mapping of {@code <currency code>:<currency symbol>}. */
  private Map<String, String> currencyNames;

  /** Saved selected source currency for swap functionality. */
  private CurrencyWidgetProto$Currency selectedCurrency;

  /**
   * True only after all three collections were built; false when isArgsValid rejected the args.
   */
  private boolean valid;

  public CurrencyWidgetModel(CurrencyWidgetProto$CurrencyWidgetArgs args) {
    this.args = args;

    if (!isArgsValid()) {
      valid = false;
      return;
    }

    // buildTargetList also fills selectedCurrency as a side effect, so it must run before any
    // swap.
    sourceCurrencies = buildSourceList();
    targetCurrencies = buildTargetList();
    currencyNames = buildNameMap();

    valid = true;
  }

  public boolean isValid() {
    return valid;
  }

  public String getAmount() {
    return args.getLabel();
  }

  public double getBaseAmount() {
    return args.total.getValue();
  }

  public double getSourceRate() {
    return args.source.amount.getValue();
  }

  public double getTargetRate() {
    return args.target.amount.getValue();
  }

  public String getSourceCode() {
    return args.source.getCode();
  }

  public String getTargetCode() {
    return args.target.getCode();
  }

  /**
   * Index 0 is the selected source currency, and index 1 is the target when the two codes differ.
   */
  public String getSourceCurrencyCode(int index) {
    return sourceCurrencies.get(index).getCode();
  }

  public String getTargetCurrencyCode(int index) {
    return targetCurrencies.get(index).getCode();
  }

  /**
   * Returns the stored symbol rather than a name, or null when the code is not among the
   * currencies.
   */
  public String getCurrencyName(String code) {
    return currencyNames.get(code);
  }

  public List<String> getSourceCurrencyNames() {
    return toNameList(sourceCurrencies);
  }

  public List<String> getTargetCurrencyNames() {
    return toNameList(targetCurrencies);
  }

  /**
   * Keeps the list order, so position i in the result matches index i for the code getters.
   */
  private static List<String> toNameList(List<CurrencyWidgetProto$Currency> currencies) {
    List<String> names = new ArrayList<>(currencies.size());
    for (CurrencyWidgetProto$Currency currency : currencies) {
      names.add(currency.getSymbol());
    }
    return names;
  }

  public void setSourceRate(double sourceRate) {
    args.source.amount.setValue(sourceRate);
  }

  public void setTargetRate(double targetRate) {
    args.target.amount.setValue(targetRate);
  }

  /**
   * Inverts the total, so 0.8 becomes 1.25 and a total of 0 becomes Infinity. It then swaps the
   * two codes in args. With targets [EUR, GBP] and USD held aside, inserting USD at 0 gives [USD,
   * EUR, GBP], and removing index 1 leaves [USD, GBP] with EUR held. The source list is not
   * reordered here.
   */
  public void swapCurrencies() {
    args.total.setValue(1d / args.total.getValue());
    String sourceCode = args.target.getCode();
    args.target.setCode(args.source.getCode());
    args.source.setCode(sourceCode);

    targetCurrencies.add(0, selectedCurrency);
    selectedCurrency = targetCurrencies.remove(1);
  }

  /**
   * Needs non-null total, currencies, source and target, plus both codes set. It then scans until
   * both codes are seen. An empty currency list returns false. When source and target share a
   * code, the same entry sets both flags.
   */
  private boolean isArgsValid() {
    if (args.total == null
        || args.currencies == null
        || args.source == null
        || !args.source.hasCode()
        || args.target == null
        || !args.target.hasCode()) {
      return false;
    }

    boolean foundSource = false;
    boolean foundTarget = false;

    String sourceCode = args.source.getCode();
    String targetCode = args.target.getCode();

    for (CurrencyWidgetProto$Currency currency : args.currencies) {
      if (currency.getCode().equals(sourceCode)) {
        foundSource = true;
      }
      if (currency.getCode().equals(targetCode)) {
        foundTarget = true;
      }
      if (foundSource && foundTarget) {
        return true;
      }
    }

    return false;
  }

  /**
   * With currencies [GBP, EUR(target), USD(source), JPY], EUR goes to 0 to give [EUR, GBP], then
   * USD goes to 0 to give [USD, EUR, GBP], and JPY is appended. When the target comes after the
   * source, it is inserted at 1 instead. An entry matching both codes takes only the source
   * branch.
   */
  private List<CurrencyWidgetProto$Currency> buildSourceList() {
    String sourceCode = args.source.getCode();
    String targetCode = args.target.getCode();

    // Keep track of having found {@code sourceCode} so that the target currency always
    // ends up right after the source currency.
    boolean foundSource = false;
    List<CurrencyWidgetProto$Currency> sourceCurrencies = new ArrayList<>();
    for (CurrencyWidgetProto$Currency currency : args.currencies) {
      String code = currency.getCode();

      if (code.equals(sourceCode)) {
        sourceCurrencies.add(0, currency);
        foundSource = true;
      } else if (code.equals(targetCode)) {
        sourceCurrencies.add(foundSource ? 1 : 0, currency);
      } else {
        // Fill in the rest of the currencies normally.
        sourceCurrencies.add(currency);
      }
    }

    return sourceCurrencies;
  }

  /**
   * If a code appears twice, the later target entry moves ahead of the earlier one, and the later
   * source entry replaces the held currency.
   */
  private List<CurrencyWidgetProto$Currency> buildTargetList() {
    String sourceCode = args.source.getCode();
    String targetCode = args.target.getCode();

    // The target currency goes first; the source currency is kept aside for swapping.
    List<CurrencyWidgetProto$Currency> targetCurrencies = new ArrayList<>();
    for (CurrencyWidgetProto$Currency currency : args.currencies) {
      String code = currency.getCode();

      if (code.equals(targetCode)) {
        targetCurrencies.add(0, currency);
      } else if (code.equals(sourceCode)) {
        selectedCurrency = currency;
      } else {
        targetCurrencies.add(currency);
      }
    }
    return targetCurrencies;
  }

  /**
   * If codes repeat, the symbol of the last matching entry wins.
   */
  private Map<String, String> buildNameMap() {
    Map<String, String> map = new HashMap<>();
    for (CurrencyWidgetProto$Currency currency : args.currencies) {
      map.put(currency.getCode(), currency.getSymbol());
    }
    return map;
  }
}
