// Stand-in for the phone-number library's PhoneNumberUtil: parses, checks and formats numbers from a small table of regions, their calling codes, trunk prefixes and number lengths.
package com.google.android.apps.babel.phonenumbers;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PhoneNumberUtil {

    public enum PhoneNumberFormat {
        E164,
        INTERNATIONAL,
        NATIONAL
    }

    /**
     * Region and calling code pairs. Where regions share a code, the main region comes first.
     */
    private static final String REGION_CODES =
            "US1 CA1 AG1 AI1 AS1 BB1 BM1 BS1 DM1 DO1 GD1 GU1 JM1 KN1 KY1 LC1 MP1 MS1 PR1 SX1 TC1"
            + " TT1 VC1 VG1 VI1 RU7 KZ7 EG20 ZA27 GR30 NL31 BE32 FR33 ES34 HU36 IT39 VA39 RO40"
            + " CH41 AT43 GB44 GG44 IM44 JE44 DK45 SE46 NO47 SJ47 PL48 DE49 PE51 MX52 CU53 AR54"
            + " BR55 CL56 CO57 VE58 MY60 AU61 CC61 CX61 ID62 PH63 NZ64 SG65 TH66 JP81 KR82 VN84"
            + " CN86 TR90 IN91 PK92 AF93 LK94 MM95 IR98 SS211 MA212 EH212 DZ213 TN216 LY218"
            + " GM220 SN221 MR222 ML223 GN224 CI225 BF226 NE227 TG228 BJ229 MU230 LR231 SL232"
            + " GH233 NG234 TD235 CF236 CM237 CV238 ST239 GQ240 GA241 CG242 CD243 AO244 GW245"
            + " IO246 AC247 SC248 SD249 RW250 ET251 SO252 DJ253 KE254 TZ255 UG256 BI257 MZ258"
            + " ZM260 MG261 RE262 YT262 ZW263 NA264 MW265 LS266 BW267 SZ268 KM269 SH290 TA290"
            + " ER291 AW297 FO298 GL299 GI350 PT351 LU352 IE353 IS354 AL355 MT356 CY357 FI358"
            + " AX358 BG359 LT370 LV371 EE372 MD373 AM374 BY375 AD376 MC377 SM378 UA380 RS381"
            + " ME382 XK383 HR385 SI386 BA387 MK389 CZ420 SK421 LI423 FK500 BZ501 GT502 SV503"
            + " HN504 NI505 CR506 PA507 PM508 HT509 GP590 BL590 MF590 BO591 GY592 EC593 GF594"
            + " PY595 MQ596 SR597 UY598 CW599 BQ599 TL670 NF672 BN673 NR674 PG675 TO676 SB677"
            + " VU678 FJ679 PW680 WF681 CK682 NU683 WS685 KI686 NC687 TV688 PF689 TK690 FM691"
            + " MH692 KP850 HK852 MO853 KH855 LA856 BD880 TW886 MV960 LB961 JO962 SY963 IQ964"
            + " KW965 SA966 YE967 OM968 PS970 AE971 IL972 BH973 QA974 BT975 MN976 NP977 TJ992"
            + " TM993 AZ994 GE995 KG996 UZ998";

    /** Regions whose national numbers are dialled without a leading trunk prefix 0. */
    private static final String REGIONS_WITHOUT_TRUNK_ZERO =
            "ES IT VA DK NO SJ PT GR LU IS PL CZ SK MT CY EE LV MC SM AD LI SG HK MO QA BH KW OM"
            + " CR GT SV HN NI PA BZ UY FO GL";

    /** Known national number lengths (shortest and longest) of some regions. */
    private static final String REGION_LENGTHS =
            "GB9-10 FR9-9 ES9-9 IN10-10 AU9-9 NZ8-10 MX10-10 BR10-11 RU10-10 DE6-13 NL9-9"
            + " BE8-9 CH9-9 AT7-13 SE7-10 NO8-8 DK8-8 PL9-9 IT6-11 PT9-9 IE7-9 JP9-10 KR8-10"
            + " CN7-11 HK8-8 SG8-8 TW8-9 PH8-10 ID8-12 TH8-9 VN9-10 MY8-10 ZA9-9 EG8-10 NG8-10"
            + " KE9-9 IL8-9 TR10-10 SA9-9 AE8-9 AR10-10 CL9-9 CO10-10 PK9-10";

    /** Canadian area codes; every other area code of calling code 1 is taken as the US. */
    private static final String CANADA_AREA_CODES =
            "204 226 236 249 250 263 289 306 343 354 365 367 368 403 416 418 431 437 438 450 468"
            + " 474 506 514 519 548 579 581 584 587 604 613 639 647 672 683 705 709 742 753 778"
            + " 780 782 807 819 825 867 873 879 902 905";

    private static PhoneNumberUtil sInstance;

    private final Map<String, Integer> mCountryCodeForRegion = new LinkedHashMap<String, Integer>();
    private final Map<Integer, String> mMainRegionForCountryCode = new HashMap<Integer, String>();
    private final Set<String> mRegionsWithoutTrunkZero = new HashSet<String>();
    private final Map<String, int[]> mRegionLengths = new HashMap<String, int[]>();
    private final Set<String> mCanadaAreaCodes = new HashSet<String>();

    private PhoneNumberUtil() {
        for (String entry : REGION_CODES.split(" ")) {
            String region = entry.substring(0, 2);
            int countryCode = Integer.parseInt(entry.substring(2));
            mCountryCodeForRegion.put(region, countryCode);
            if (!mMainRegionForCountryCode.containsKey(countryCode)) {
                mMainRegionForCountryCode.put(countryCode, region);
            }
        }
        Collections.addAll(mRegionsWithoutTrunkZero, REGIONS_WITHOUT_TRUNK_ZERO.split(" "));
        for (String entry : REGION_LENGTHS.split(" ")) {
            String[] range = entry.substring(2).split("-");
            mRegionLengths.put(entry.substring(0, 2),
                    new int[] { Integer.parseInt(range[0]), Integer.parseInt(range[1]) });
        }
        Collections.addAll(mCanadaAreaCodes, CANADA_AREA_CODES.split(" "));
    }

    public static synchronized PhoneNumberUtil getInstance() {
        if (sInstance == null) {
            sInstance = new PhoneNumberUtil();
        }
        return sInstance;
    }

    public Set<String> getSupportedRegions() {
        return Collections.unmodifiableSet(mCountryCodeForRegion.keySet());
    }

    /** The calling code of the region, or 0 for a region not in the table. */
    public int getCountryCodeForRegion(String regionCode) {
        Integer countryCode = regionCode == null ? null
                : mCountryCodeForRegion.get(regionCode.toUpperCase());
        return countryCode == null ? 0 : countryCode;
    }

    /**
     * Reads a number written with a leading "+" (or the region's international prefix 00/011), or
     * a national number of the default region.
     */
    public Phonenumber.PhoneNumber parse(String numberToParse, String defaultRegion)
            throws NumberParseException {
        if (numberToParse == null) {
            throw new NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER,
                    "The phone number supplied was null.");
        }
        StringBuilder digits = new StringBuilder();
        boolean international = false;
        for (int i = 0; i < numberToParse.length(); i++) {
            char c = numberToParse.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(Character.forDigit(Character.digit(c, 10), 10));
            } else if ((c == '+' || c == '\uFF0B') && digits.length() == 0) {
                international = true;
            } else if (Character.isLetter(c)) {
                throw new NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER,
                        "The string supplied did not seem to be a phone number.");
            }
        }
        if (digits.length() < 2) {
            throw new NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER,
                    "The string supplied did not seem to be a phone number.");
        }
        if (digits.length() > 17) {
            throw new NumberParseException(NumberParseException.ErrorType.TOO_LONG,
                    "The string supplied is too long to be a phone number.");
        }
        String region = defaultRegion == null ? null : defaultRegion.toUpperCase();
        int regionCountryCode = getCountryCodeForRegion(region);
        String number = digits.toString();
        if (!international && regionCountryCode != 0) {
            // This stub recognizes only two international prefixes: 011 for calling code 1 and 00
            // for every other region. The library reads each region's own prefix from its
            // metadata, such as 010 in Japan.
            String internationalPrefix = regionCountryCode == 1 ? "011" : "00";
            if (number.startsWith(internationalPrefix)) {
                number = number.substring(internationalPrefix.length());
                international = true;
                if (number.length() < 3) {
                    throw new NumberParseException(
                            NumberParseException.ErrorType.TOO_SHORT_AFTER_IDD,
                            "Phone number had an IDD, but after this was not long enough.");
                }
            }
        }
        int countryCode;
        String nationalNumber;
        if (international) {
            countryCode = 0;
            for (int length = 1; length <= 3 && length < number.length(); length++) {
                int candidate = Integer.parseInt(number.substring(0, length));
                if (mMainRegionForCountryCode.containsKey(candidate)) {
                    countryCode = candidate;
                    break;
                }
            }
            if (countryCode == 0) {
                throw new NumberParseException(NumberParseException.ErrorType.INVALID_COUNTRY_CODE,
                        "Country calling code supplied was not recognised.");
            }
            nationalNumber = number.substring(Integer.toString(countryCode).length());
        } else {
            if (regionCountryCode == 0) {
                throw new NumberParseException(NumberParseException.ErrorType.INVALID_COUNTRY_CODE,
                        "Missing or invalid default region.");
            }
            countryCode = regionCountryCode;
            nationalNumber = number;
            if (countryCode == 1 && nationalNumber.length() == 11 && nationalNumber.startsWith("1")) {
                nationalNumber = nationalNumber.substring(1);
            } else if (countryCode != 1 && !mRegionsWithoutTrunkZero.contains(region)
                    && nationalNumber.startsWith("0")) {
                nationalNumber = nationalNumber.substring(1);
            }
        }
        if (nationalNumber.length() < 2) {
            throw new NumberParseException(NumberParseException.ErrorType.TOO_SHORT_NSN,
                    "The string supplied is too short to be a phone number.");
        }
        if (nationalNumber.length() > 17) {
            throw new NumberParseException(NumberParseException.ErrorType.TOO_LONG,
                    "The string supplied is too long to be a phone number.");
        }
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
        phoneNumber.setCountryCode(countryCode);
        phoneNumber.setNationalNumber(Long.parseLong(nationalNumber));
        phoneNumber.setItalianLeadingZero(nationalNumber.startsWith("0"));
        return phoneNumber;
    }

    /** The region of the number's calling code; for code 1, Canada or the US by area code. */
    public String getRegionCodeForNumber(Phonenumber.PhoneNumber number) {
        // In this stub a calling code shared by several regions resolves to the table's first
        // region, apart from Canada, which is picked by area code. The library tells such regions
        // apart by their number patterns, so a Jamaican number gets JM rather than US, and a
        // Jersey number gets JE rather than GB.
        String region = mMainRegionForCountryCode.get(number.getCountryCode());
        if (number.getCountryCode() == 1) {
            String nationalNumber = getNationalSignificantNumber(number);
            if (nationalNumber.length() == 10
                    && mCanadaAreaCodes.contains(nationalNumber.substring(0, 3))) {
                return "CA";
            }
        }
        return region;
    }

    public boolean isValidNumber(Phonenumber.PhoneNumber number) {
        String region = getRegionCodeForNumber(number);
        if (region == null) {
            return false;
        }
        String nationalNumber = getNationalSignificantNumber(number);
        int length = nationalNumber.length();
        if (number.getCountryCode() == 1) {
            return length == 10 && nationalNumber.charAt(0) >= '2'
                    && nationalNumber.charAt(3) >= '2';
        }
        // Validity here rests on length alone, plus two digit checks for code 1, whereas the
        // library matches the number against each region's full number patterns.
        int[] lengths = mRegionLengths.get(region);
        return lengths != null ? length >= lengths[0] && length <= lengths[1]
                : length >= 4 && length <= 14;
    }

    public String format(Phonenumber.PhoneNumber number, PhoneNumberFormat numberFormat) {
        int countryCode = number.getCountryCode();
        String nationalNumber = getNationalSignificantNumber(number);
        switch (numberFormat) {
            case E164:
                return "+" + countryCode + nationalNumber;
            case INTERNATIONAL:
                if (countryCode == 1 && nationalNumber.length() == 10) {
                    return "+1 " + nationalNumber.substring(0, 3) + "-"
                            + nationalNumber.substring(3, 6) + "-" + nationalNumber.substring(6);
                }
                // Grouping digits by threes is one fixed rule in this stub, whereas the library
                // formats each region with that region's own formatting patterns.
                return "+" + countryCode + " " + group(nationalNumber);
            default:
                if (countryCode == 1 && nationalNumber.length() == 10) {
                    return "(" + nationalNumber.substring(0, 3) + ") "
                            + nationalNumber.substring(3, 6) + "-" + nationalNumber.substring(6);
                }
                String region = getRegionCodeForNumber(number);
                boolean trunkZero = countryCode != 1 && region != null
                        && !mRegionsWithoutTrunkZero.contains(region)
                        && !number.isItalianLeadingZero();
                return (trunkZero ? "0" : "") + group(nationalNumber);
        }
    }

    private static String getNationalSignificantNumber(Phonenumber.PhoneNumber number) {
        return (number.isItalianLeadingZero() ? "0" : "") + number.getNationalNumber();
    }

    /** Splits digits into groups of three from the left, the last group taking four. */
    private static String group(String digits) {
        if (digits.length() <= 4) {
            return digits;
        }
        StringBuilder grouped = new StringBuilder();
        int end = digits.length() - 4;
        for (int i = 0; i < end; i += 3) {
            grouped.append(digits, i, Math.min(i + 3, end)).append(' ');
        }
        return grouped.append(digits.substring(end)).toString();
    }
}
